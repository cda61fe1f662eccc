-- The app's database, built once on the first start (DatabaseHelper.createDatabase).
-- languages: the codes that the translation service takes; positions: the last chosen pair of _ids.
CREATE TABLE languages (_id INTEGER PRIMARY KEY, language TEXT NOT NULL);
INSERT INTO languages (_id, language) VALUES
 (1, 'af'), (2, 'ar'), (3, 'bn'), (4, 'de'), (5, 'el'), (6, 'en'), (7, 'es'), (8, 'fr'), (9, 'hi'), (10, 'it'),
 (11, 'ja'), (12, 'ko'), (13, 'nl'), (14, 'pl'), (15, 'pt'), (16, 'ru'), (17, 'sv'), (18, 'tr'), (19, 'vi'), (20, 'zh-TW');
CREATE TABLE positions (frompos INTEGER NOT NULL, topos INTEGER NOT NULL);
